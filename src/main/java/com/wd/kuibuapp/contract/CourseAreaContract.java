/*
 * Declares a four-call contract returning SelCourseBean, SelUserCourseByUserIdBean,
 * SelLearningRecordBean or GetCourseUrlBean, or erroe; each call takes a Context, a session id and
 * int page and size.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class CourseAreaContract {

    public  interface  IMainPresenter{
        /**
         * loadData, loadData2 and loadData3 have identical parameter types, three ints then two
         * Strings, so only the method name keeps them apart.
         */
        void loadData(Context context,String sessionId,int page,int size,int id,String Title,String alipayMessage);

        void loadData2(Context context,String sessionId,int page,int size,int idType,String title,String alipayMessage);

        void loadData3(Context context,String sessionId,int page,int size,int id,String endTime,String startTime);

        void loadData4(Context context,String sessionId,int page,int size,String courseId,String userId);

    }

    public  interface  IMainView extends IBaseView{
        void erroe();

        void success(SelCourseBean selCourseBean);

        void  success2(SelUserCourseByUserIdBean selUserCourseByUserIdBean);

        void success3(SelLearningRecordBean selLearningRecordBean);

        void success4(GetCourseUrlBean getCourseUrlBean);
    }
}
