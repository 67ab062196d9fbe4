/*
 * Holds an order value for a payment screen along with a repository from
 * BuyServiceRepository.obtain().
 */
package com.jalsatra.home.dorvinor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalsatra.common.request.common.model.OrderInfo;

import app.dorvinor.repository.BuyServiceRepository;

public class OrderPayViewModel extends ViewModel {
    public final MutableLiveData<OrderInfo> order = new MutableLiveData<>();
    public BuyServiceRepository repository = BuyServiceRepository.obtain();

    /**
     * Returns the same final holder as LiveData, so observers can read but not post; writers use
     * the public order field.
     */
    public LiveData<OrderInfo> getOrder(){
        return order;
    }

}
