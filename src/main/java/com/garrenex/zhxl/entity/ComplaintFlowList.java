/*
 * Describes one step of a processing flow as strings: its order, node name, handling user, time
 * and opinion. The field names use underscores, and the hand-written getters keep them, for
 * example getSeq_number.
 */
package com.garrenex.zhxl.entity;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@Setter
@ToString
public class ComplaintFlowList {
    private String seq_number;//流程顺序
    private String node_name;//节点名称
    private String check_user_name;//操作名
    private String check_date;//操作时间
    private String check_result;//处理意见
    public String getSeq_number() {
        return seq_number;
    }

    public String getNode_name() {
        return node_name;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public String getCheck_date() {
        return check_date;
    }

    public String getCheck_result() {
        return check_result;
    }


}
