package app.wrapper;

import android.os.IBinder;

/**
 * The ObjectWrapper for a binder in another process.
 */
public class ObjectWrapperProxy implements ObjectWrapper {
  private final IBinder remote;

  ObjectWrapperProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
