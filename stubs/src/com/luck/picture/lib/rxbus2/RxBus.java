// Stand-in for com.luck.picture.lib.rxbus2.RxBus (PictureSelector 2.x, not on Maven Central):
// an app-wide event bus on an RxJava subject.
package com.luck.picture.lib.rxbus2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Hands the event to every current subscriber of its type; a null event is dropped. */
    public void post(Object event) {
        if (event != null) {
            mBus.onNext(event);
        }
    }

    /** Events of the given type posted from now on. */
    public <T> Observable<T> toObservable(Class<T> type) {
        return mBus.ofType(type);
    }
}
