/*
 * Loads a doctor's reception schedule, as a list of bookable days, into bookingTimes. It uses a
 * CaldaNorRepo that the static initializer fetches once and that every instance shares.
 */
package com.jalsatra.home.caldanor.viewmodel;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.home.caldanor.model.BookingVideoTime;

import java.util.List;

import app.caldanor.api.CaldaNorRepo;

public final class VideoBookingViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion();
    public static final CaldaNorRepo repository;

    public final StateLiveData<List<BookingVideoTime>> bookingTimes = new StateLiveData<>();

    public final StateLiveData<List<BookingVideoTime>> getBookingTimes() {
        return bookingTimes;
    }

    public final void loadBookingTimes(long doctorId) {
        // The schedule is posted into bookingTimes, which getBookingTimes returns for observers.
        repository.getReceptionSchedule(doctorId, bookingTimes);
    }
    public static final class Companion {
        public Companion() {
        }
    }

    static {
        CaldaNorRepo caldaNorRepo =  CaldaNorRepo.getInstance();
        repository = caldaNorRepo;
    }
}
