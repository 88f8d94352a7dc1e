/*
 * Keeps four custom permission names as string constants in a nested class; each is the package
 * name followed by .permission and a suffix.
 */
package com.mivalin.mivalin;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.mivalin.mivalin.permission.JPUSH_MESSAGE";

    public static final String PROCESS_PUSH_MSG="com.mivalin.mivalin.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER="com.mivalin.mivalin.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER="com.mivalin.mivalin.permission.PUSH_WRITE_PROVIDER";
  }
}
