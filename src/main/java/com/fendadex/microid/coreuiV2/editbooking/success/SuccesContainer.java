/*
 * A LinearLayout that inflates ll_viewbooking_container into itself and binds its four TextViews.
 * setDataList then shows one passenger's name, age, gender and seat from a PaxDetails. All three
 * constructors end in init, so the child views exist whether the view is built in code or from
 * XML.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

public class SuccesContainer extends LinearLayout {

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.tv_age)
    TextView tvAge;

    @BindView(R2.id.tv_gender)
    TextView tvGender;

    @BindView(R2.id.tv_seats)
    TextView tvSeats;

    public SuccesContainer(Context context) {
        super(context);
        init(context);
    }


    public SuccesContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SuccesContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context){
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, this layout becomes the parent of the inflated views,
        // which ButterKnife.bind(this) then finds by id.
        layoutInflater.inflate(R.layout.ll_viewbooking_container,this,true);
        ButterKnife.bind(this);
    }

    public void setDataList(PaxDetails paxDetail) {

        tvGender.setText(String.valueOf(paxDetail.gender()));
        tvAge.setText(String.valueOf(paxDetail.age()));
        tvName.setText(paxDetail.paxName());
        tvSeats.setText(paxDetail.seatNo());
    }

}
