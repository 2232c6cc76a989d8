package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;
import internal.BaseStub;

/**
 * Binder interface for the "com.google.android.gms.dynamic.IObjectWrapper" descriptor.
 *
 */
public interface ObjectWrapper extends IInterface {

  /**
   * The wrapping stub which extends {@link internal.BaseStub}.
   */
  abstract class ObjectWrapperStub extends BaseStub
      implements ObjectWrapper {
    public ObjectWrapperStub() {
      // Must match the descriptor queried in asInterface, or local lookup never finds this stub.
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    /** Returns the local implementation for the binder, or a proxy to it; null for a null binder. */
    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iInterface =
          binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");

      // Same-process callers get the stub object itself; the type check rejects a different local
      // interface registered under this descriptor.
      if (iInterface != null && iInterface instanceof ObjectWrapper) {
        return (ObjectWrapper) iInterface;
      }

      // A binder in another process is reached through the proxy instead.
      return new ObjectWrapperProxy(binder);
    }
  }
}
