package app.filter.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * el adapter que lleva datos
 */
public class FilterAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public FilterAdapter(@Nullable List<AbstractFlexibleItem> items, @Nullable FlexibleAdapter.OnItemClickListener listener) {
        super(items, listener, true);
        // The handler is bound to the main looper, so its callback always handles messages on the
        // UI thread.
        mHandler = new Handler(Looper.getMainLooper(), new HandlerCallback());
    }

    /**
     * Devuelve el texto que da el item en la posición indicada.
     *
     * @param period posición del item
     * @return el texto del item en esa posición
     */
    @Override
    public String onCreateBubbleText(int period) {
        return getItem(period).getBubbleText(period);
    }

    @Override
    public void updateDataSet(List<AbstractFlexibleItem> newItems, boolean refresh) {
        super.updateDataSet(newItems, refresh);
    }

    /**
     * {@link Handler.Callback} personalizado: los mensajes 1, 2, 3 y 8 devuelven el resultado del padre,
     * los mensajes 10 y 11 se dan por manejados
     */
    public class HandlerCallback extends FlexibleAdapter.HandlerCallback {

        /**
         * Codes 10 and 11 count as handled whatever the parent returns. Any code not listed
         * reports unhandled, even when the parent handled it.
         */
        @Override
        public boolean handleMessage(Message message) {
            boolean handled = super.handleMessage(message);
            switch (message.what) {
                case 1:
                case 2:
                case 3:
                case 8:
                    return handled;
                case 10:
                case 11:
                    return true;
            }
            return false;
        }
    }
}
