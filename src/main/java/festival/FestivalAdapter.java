/*
 * Binds each Festivals item to one item_festival row: the image in a square view, the name, and
 * the date line. The base adapter calls convertItem once per bound row, and onItemRecycled does
 * nothing extra.
 */
package festival;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.util.widget.SquareImageView;
import com.galroro.network.model.Festivals;

import java.util.List;

import app.galroro.util.StringUtils;

class FestivalAdapter extends BaseAdapter<Festivals, BaseViewHolder> {

    FestivalAdapter(@Nullable List<Festivals> data) {
        super(R.layout.item_festival, data);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, Festivals item) {
        SquareImageView imageView = helper.getView(R.id.imageView);
        // Items with an image value stretch it to fill the square with FIT_XY, and items without
        // one use CENTER scaling; loadImage is called in both cases.
        imageView.setScaleType(StringUtils.hasValue(item.getImage()) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
        imageView.loadImage(item.getImage());

        helper.setText(R.id.nameTextView, item.getName());

        // A row with no date info has its date view hidden, and its text is cleared too, so a
        // reused row never shows an earlier item's date.
        boolean hasDate = StringUtils.hasValue(item.getDateInfo());
        helper.setText(R.id.dateTextView, hasDate ? item.getDateInfo() : "");
        helper.setGone(R.id.dateTextView, !hasDate);
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }
}
