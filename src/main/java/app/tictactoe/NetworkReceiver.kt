/*
 * Publishes whether the network is available into networkStatus each time this receiver gets a
 * broadcast.
 */
package app.tictactoe

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import logging.Logger
import app.galroro.util.NetworkUtils

class NetworkReceiver : BroadcastReceiver() {
    val networkStatus = MutableLiveData<Boolean>()

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.d()
        // postValue is used because the value may be set off the main thread, and observers get
        // the latest value.
        networkStatus.postValue(NetworkUtils.isNetworkAvailable(context))
    }
}
