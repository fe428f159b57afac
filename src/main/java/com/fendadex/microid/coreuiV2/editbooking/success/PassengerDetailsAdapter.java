/*
 * Shows a list of PaxDetails rows in a RecyclerView. The constructor attaches one DataListManager
 * and registers PassengerDetailsBinder, so setDataList only has to replace that manager's list to
 * refresh the rows.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.PaxDetails;

import java.util.List;

public class PassengerDetailsAdapter  extends RecyclerAdapter{

    private DataListManager<PaxDetails> PassengerDetailsManager;

    PassengerDetailsAdapter(){
        super();
        PassengerDetailsManager = new DataListManager<>(this);
        addDataManager(PassengerDetailsManager);
        registerBinder(new PassengerDetailsBinder());
    }


    void setDataList(List<PaxDetails> dataList){
        PassengerDetailsManager.set(dataList);
    }

}
