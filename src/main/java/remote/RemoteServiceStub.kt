package remote

import android.os.Binder

/**
 * The binder RemoteService hands to the clients that bind it: the receiving end of its interface,
 * which declares no calls.
 */
abstract class RemoteServiceStub : Binder()
