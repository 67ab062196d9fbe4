/*
 * One method, receiving the Doctor model for the tapped entry.
 */
package listener;

import com.jalsatra.home.caldanor.model.Doctor;

/**
 * 医生列表点击回调
 */
public interface DoctorClickListener {

    void onDoctorSelected(Doctor doctor);
}
