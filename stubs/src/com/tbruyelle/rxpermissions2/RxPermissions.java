// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, not on Maven Central):
// asks for runtime permissions through a headless support fragment (Fragment.requestPermissions)
// and emits the answers as Observables.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class RxPermissions {

    private static final String TAG = RxPermissions.class.getName();

    private final FragmentManager mFragmentManager;

    public RxPermissions(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    /** One value: true only if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> list) {
                for (Permission permission : list) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        }).toObservable();
    }

    /** One Permission per name; the request is made when subscribed. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return getFragment().request(permissions);
            }
        });
    }

    private PermissionsFragment getFragment() {
        PermissionsFragment fragment = (PermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that owns the framework request and receives its result. */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        private final Map<String, PublishSubject<Permission>> mPending = new HashMap<>();

        Observable<Permission> request(String[] permissions) {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String name : permissions) {
                // Only a granted check happens here. RxPermissions also answers a permission
                // revoked by device policy as denied at once, without asking, and this stub has no
                // such check.
                if (ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = mPending.get(name);
                if (subject == null) {
                    subject = PublishSubject.create();
                    mPending.put(name, subject);
                    toAsk.add(name);
                }
                answers.add(subject);
            }
            Observable<Permission> result = Observable.merge(answers);
            if (!toAsk.isEmpty()) {
                requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
            }
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = mPending.remove(permissions[i]);
                // An answer with no pending request is skipped and the loop goes on, whereas
                // RxPermissions logs an error and returns, leaving any later answers in that
                // result unhandled.
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
