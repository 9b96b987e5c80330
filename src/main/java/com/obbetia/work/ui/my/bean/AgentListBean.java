package com.obbetia.work.ui.my.bean;

import com.obbetia.network.core.bean.BaseBeans;
import java.util.List;

/**
 * Server reply with its own code/msg; data is the agents with their teams.
 */
public class AgentListBean extends BaseBeans<List<AgentListBean.DataBean>> {

    public static class DataBean {
        public String companyName;
        public String name;
        public String phone;
        public boolean isSelect;
        public List<ImplementTeamList> implementTeamList;

        public static class ImplementTeamList {
            public String atName;
            public String taeName;
            public String taePhone;
        }
    }
}
