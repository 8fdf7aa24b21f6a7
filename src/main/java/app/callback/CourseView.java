/*
 * Callbacks that deliver course data to a BaseView. A course, the user's courses, the learning
 * record and a course URL each arrive in their own bean type and through their own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;

import app.core.mvp.base.view.BaseView;

public interface CourseView extends BaseView {

    void showLearningRecord(SelLearningRecordBean selLearningRecordBean);

    void showUserCourses(SelUserCourseByUserIdBean selUserCourseByUserIdBean);

    void showCourseUrl(GetCourseUrlBean getCourseUrlBean);

    void showCourse(SelCourseBean selCourseBean);

}
