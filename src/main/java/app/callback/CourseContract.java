/*
 * Declares four course requests. Every one takes a Context, a user id and the ints endTime and
 * startTime, and ends with sign and nonce strings.
 */
package app.callback;

import android.content.Context;

/**
 * The requests CoursePresenter serves; each answer reaches its CourseView.
 */
public interface CourseContract {

    /**
     * The first three requests share an identical parameter list that includes teachingAidId;
     * loadCourseUrl is the only one that omits it.
     */
    void loadCourses(Context context, String userId, int endTime, int startTime, int teachingAidId, String sign, String nonce);

    void loadUserCourses(Context context, String userId, int endTime, int startTime, int teachingAidId, String sign, String nonce);

    void loadLearningRecords(Context context, String userId, int endTime, int startTime, int teachingAidId, String sign, String nonce);

    void loadCourseUrl(Context context, String userId, int endTime, int startTime, String sign, String nonce);
}
