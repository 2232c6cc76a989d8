/*
 * Checks how ObjectWrapperStub.asInterface maps a binder: null gives null, a binder that is itself
 * a local stub comes back unchanged, and any other binder is wrapped in an ObjectWrapperProxy over
 * that same binder.
 */
package app.wrapper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {
  private static void assertProxyOn(IBinder binder) {
    ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(binder);
    assertTrue(wrapper instanceof ObjectWrapperProxy);
    assertSame(binder, wrapper.asBinder());
  }

  @Test
  public void asInterfaceGivesTheLocalStubOrAProxy() {
    assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));

    ObjectWrapper.ObjectWrapperStub stub = new ObjectWrapper.ObjectWrapperStub() {};
    assertSame(stub, ObjectWrapper.ObjectWrapperStub.asInterface(stub));

    assertProxyOn(new Binder());

    Binder other = new Binder();
    IInterface notAWrapper = () -> other;
    // The local interface found under this descriptor is not an ObjectWrapper, so asInterface must
    // still fall back to a proxy.
    other.attachInterface(notAWrapper, "com.google.android.gms.dynamic.IObjectWrapper");
    assertProxyOn(other);
  }
}
