/*
 * Holds city search results for the UI. search hands the key and the shared result LiveData to the
 * repository singleton, which fills it. Observers read the results through getSearchResults, which
 * exposes them as read-only LiveData.
 */
package com.jalsatra.home.gps.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.home.gps.model.QueryCityResultInfo;

import citydata.CityRepository;

import java.util.List;

public class CitySearchViewModel extends BaseViewModel {

    public final CityRepository repository;
    public MutableLiveData<List<QueryCityResultInfo>> searchResults = new MutableLiveData<>();

    public CitySearchViewModel() {
        repository = CityRepository.getInstance();
    }

    public void search(String key) {
        if (repository != null) {
            repository.searchCities(key, searchResults);
        }
    }

    public LiveData<List<QueryCityResultInfo>> getSearchResults() {
        return searchResults;
    }
}
