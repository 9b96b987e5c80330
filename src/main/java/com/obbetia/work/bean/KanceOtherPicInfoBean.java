package com.obbetia.work.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the survey/grid "other content" record.
 */
public class KanceOtherPicInfoBean extends BaseBeans<KanceOtherPicInfoBean.DataBean> {

    public static class DataBean {
        public List<FilePathBean> filePath;
        public List<String> pics;
        public String remark;
        public String verifyRemark;
        public String vrcStr;
        public String videoPath;
        public String knowProfit;

        public static class FilePathBean {
            public String filePath;
            public String name;
        }
    }
}
