/*
 * Exposes focus-label data and the save outcome to the UI as LiveData, and hands the actual fetch
 * and save to the singleton FocusLabelRepository, which writes its results into the holders passed
 * to it. The screen observes the getters, then triggers fetchFocusLabel or saveFocusLabels.
 */
package com.jalsatra.home.register.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.FocusLabelRepository;

import com.jalsatra.home.register.model.FocusLabelInfo;

import java.util.List;

public class FocusLabelViewModel extends ViewModel {
    public MutableLiveData<Boolean> labelSaveResult;
    public MutableLiveData<FocusLabelInfo> focusLabelInfo = new MutableLiveData<>();
    public FocusLabelRepository repository;

    public FocusLabelViewModel() {
        repository = FocusLabelRepository.getInstance();
    }

    public LiveData<FocusLabelInfo> getFocusLabelInfo() {
        return focusLabelInfo;
    }

    public LiveData<Boolean> getLabelSaveResult() {
        // This holder is created on first request rather than at construction, so saveFocusLabels
        // passes the repository this holder only once getLabelSaveResult has been called.
        if (this.labelSaveResult == null) {
            this.labelSaveResult = new MutableLiveData<>();
        }
        return this.labelSaveResult;
    }

    public void fetchFocusLabel(int birthday) {
        if (repository != null) {
            repository.fetchFocusLabel(birthday, focusLabelInfo);
        }
    }

    public void saveFocusLabels(List<Integer> focusLabels) {
        if (repository != null) {
            repository.saveFocusLabels(focusLabels, labelSaveResult);
        }
    }
}
