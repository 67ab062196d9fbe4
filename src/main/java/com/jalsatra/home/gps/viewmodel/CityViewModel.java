/*
 * Loads the city list through the repository singleton into a StateLiveData that the UI observes.
 * loadCities passes the same instance on every call, so each load updates the one object that
 * getCityList returns.
 */
package com.jalsatra.home.gps.viewmodel;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.gps.model.CityInfo;

import citydata.CityRepository;

import java.util.List;

public class CityViewModel extends BaseViewModel {

    public StateLiveData<List<CityInfo>> cityList = new StateLiveData<>();
    public CityRepository repository;

    public CityViewModel() {
        repository = CityRepository.getInstance();
    }

    public StateLiveData<List<CityInfo>> getCityList() {
        return cityList;
    }

    public void loadCities() {
        if (repository != null) {
            repository.loadCities(cityList);
        }
    }
}
