package com.galroro.app.malamaalWeekly;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.network.model.DDModel;

import java.util.List;

public class SlotMachineAdapter extends BaseQuickAdapter<DDModel, BaseViewHolder> {

    public SlotMachineAdapter(@Nullable List<DDModel> data) {
        // No row layout: the list stays empty and the screen is made of header views.
        super(0, data);
    }

    /**
     * Rows bind nothing. The activity shows content only through header views added to this
     * adapter.
     */
    @Override
    protected void convert(BaseViewHolder helper, DDModel item) {

    }
}
