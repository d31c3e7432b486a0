/*
 * Serializable exam question: id, section, title, HTML body, type code, explanation,
 * correct-answer text and answer options. It travels as an intent extra and as a fragment
 * argument, so every field, including the option list, must stay serializable.
 */
package jalvomex.lxf.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TopicBean implements Serializable {
    private int topicId;
    private int section_id;
    private String topicName;
    private String topicContent;
    /**
     * ExamWriteFragment treats "1" as single choice and any other value, null included, as
     * multiple choice.
     */
    private String topiceType;
    private String answerExp;
    private String isCorrectSelect;
    /**
     * Declared as ArrayList, which is Serializable; ExamWriteFragment iterates it, so it must be
     * set before a topic is shown.
     */
    private ArrayList<TopiceSelectInfos> topiceSelectInfos;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Holds HTML that ExamWriteFragment loads into a WebView.
     */
    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getTopiceType() {
        return topiceType;
    }

    public void setTopiceType(String topiceType) {
        this.topiceType = topiceType;
    }

    public String getAnswerExp() {
        return answerExp;
    }

    public void setAnswerExp(String answerExp) {
        this.answerExp = answerExp;
    }

    public String getIsCorrectSelect() {
        return isCorrectSelect;
    }

    public void setIsCorrectSelect(String isCorrectSelect) {
        this.isCorrectSelect = isCorrectSelect;
    }

    public ArrayList<TopiceSelectInfos> getTopiceSelectInfos() {
        return topiceSelectInfos;
    }

    public void setTopiceSelectInfos(ArrayList<TopiceSelectInfos> topiceSelectInfos) {
        this.topiceSelectInfos = topiceSelectInfos;
    }
}
