/*
 * Describes one questionnaire, either as a survey question with its answer options or as an entry
 * in a list of questionnaires, and supplies fixed sample data for both uses. Each constructor
 * fills only the fields of its own form and leaves the rest at their defaults. Lombok's @Data adds
 * getters, setters, equals, hashCode and toString, but because explicit constructors exist it
 * generates no no-argument constructor. Both static methods build a new list on every call.
 */
package com.garrenex.zhxl.entity;

import com.garrenex.zhxl.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class QuestionnaireInfo {

    private String title;//标题
    private int icon;//图标
    private int status;//状态
    private String date;//日期
    /**
     * Neither constructor sets this, so it stays null until setSelectedItems is called.
     */
    private String selectedItems;//选中的项
    private List<DictInfo> dictInfoList;//选项
    /**
     * Question form: icon and status stay 0, and date and selectedItems stay null.
     */
    public QuestionnaireInfo(String title,List<DictInfo> dictInfoList) {
        this.title = title;
        this.dictInfoList = dictInfoList;
    }

    /**
     * List form: dictInfoList stays null here, so iterating its options would throw a
     * NullPointerException.
     */
    public QuestionnaireInfo(String title, int icon, int status, String date) {
        this.title = title;
        this.icon = icon;
        this.status = status;
        this.date = date;
    }
    /**
     * Builds seven questions in display order, each with its own new option list whose letters run
     * from A upward; question 3, for example, has five options A to E, and question 7 has seven, A
     * to G.
     */
    public static List<QuestionnaireInfo> getAddTestData(){
        List<QuestionnaireInfo> list = new ArrayList<>();
        List<DictInfo> dictInfoList1 = new ArrayList<>();
        dictInfoList1.add(new DictInfo("满意","A"));
        dictInfoList1.add(new DictInfo("基本满意","B"));
        dictInfoList1.add(new DictInfo("不满意","C"));
        list.add(new QuestionnaireInfo("1、您对社区工作是否满意？",dictInfoList1));

        List<DictInfo> dictInfoList2 = new ArrayList<>();
        dictInfoList2.add(new DictInfo("知道","A"));
        dictInfoList2.add(new DictInfo("不知道","B"));
        dictInfoList2.add(new DictInfo("不了解","C"));
        list.add(new QuestionnaireInfo("2、您是否知道所在社区居委会办公地址？",dictInfoList2));

        List<DictInfo> dictInfoList3 = new ArrayList<>();
        dictInfoList3.add(new DictInfo("小区宣传栏","A"));
        dictInfoList3.add(new DictInfo("社区举办的活动","B"));
        dictInfoList3.add(new DictInfo("媒体宣传","C"));
        dictInfoList3.add(new DictInfo("有关文件","D"));
        dictInfoList3.add(new DictInfo("其它","E"));
        list.add(new QuestionnaireInfo("3、您通过哪些途径了解社区的工作？",dictInfoList3));

        List<DictInfo> dictInfoList4 = new ArrayList<>();
        dictInfoList4.add(new DictInfo("满意","A"));
        dictInfoList4.add(new DictInfo("基本满意","B"));
        dictInfoList4.add(new DictInfo("不满意","C"));
        list.add(new QuestionnaireInfo("4、您对社区工作者服务态度和服务质量是否满意？",dictInfoList4));

        List<DictInfo> dictInfoList5 = new ArrayList<>();
        dictInfoList5.add(new DictInfo("社区服务项目不适用","A"));
        dictInfoList5.add(new DictInfo("服务质量差","B"));
        dictInfoList5.add(new DictInfo("收费及乱收费项目","C"));
        list.add(new QuestionnaireInfo("5、您目前对社区服务最不满意的是什么？",dictInfoList5));

        List<DictInfo> dictInfoList6 = new ArrayList<>();
        dictInfoList6.add(new DictInfo("向街道办事处投诉","A"));
        dictInfoList6.add(new DictInfo("向职能部门投诉","B"));
        dictInfoList6.add(new DictInfo("不配合社区工作","C"));
        list.add(new QuestionnaireInfo("6、当社区没有处理好您反映的问题是，您会采取什么措施？",dictInfoList6));

        List<DictInfo> dictInfoList = new ArrayList<>();
        dictInfoList.add(new DictInfo("改善社区环境卫生","A"));
        dictInfoList.add(new DictInfo("改善社区治安","B"));
        dictInfoList.add(new DictInfo("发展完善社区医疗及急救站","C"));
        dictInfoList.add(new DictInfo("丰富老年人生活","D"));
        dictInfoList.add(new DictInfo("提供健身场所及设施","E"));
        dictInfoList.add(new DictInfo("家政服务","F"));
        dictInfoList.add(new DictInfo("各类问题咨询","G"));

        list.add(new QuestionnaireInfo("7、您认为社区对家庭生活帮助最大的是什么？",dictInfoList));
        return list;
    }
    /**
     * Builds four list entries whose icons are drawable resource ids from the generated R class;
     * the first has status 0 and the other three have status 1.
     */
    public static List<QuestionnaireInfo> getLisTestData(){
        List<QuestionnaireInfo> list = new ArrayList<>();
        list.add(new QuestionnaireInfo("盘锦市各项服务调查问卷",R.drawable.ic_questionnaire_01,0,"2017-09-05"));
        list.add(new QuestionnaireInfo("问卷调查测试2",R.drawable.ic_questionnaire_02,1,"2017-09-04"));
        list.add(new QuestionnaireInfo("问卷调查测试3",R.drawable.ic_questionnaire_03,1,"2017-09-03"));
        list.add(new QuestionnaireInfo("问卷调查测试4",R.drawable.ic_questionnaire_04,1,"2017-09-02"));
        return list;
    }
}
