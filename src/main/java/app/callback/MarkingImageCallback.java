/*
 * A view interface with one method that receives the marking image list.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;
import app.core.mvp.base.view.BaseView;

public interface MarkingImageCallback extends BaseView {

    /* 标注图片列表 */
    void showMarkingImgList(SelMarkingImgListBean selMarkingImgListBean);

}
