/*
 * Mutable holder for one tutorial page: the layout the adapter inflates, the description text, the
 * step name used for analytics, and the noted content bound on screen. Plain getters and setters
 * with no checks, so nulls and a zero layout id pass straight through.
 */
package com.lanretix.selfcare.client.view.tutorial;

public class TutorialHomeUpdatedItem {
    /**
     * Stays 0 if never set, which the adapter would then try to inflate.
     */
    public int illustrationLayoutId;
    public String description;
    /**
     * Must equal one of the fragment's step constants for its log methods to record anything.
     */
    public String name;
    public String notedContent;

    public TutorialHomeUpdatedItem() {
    }

    public int getIllustrationLayoutId() {
        return illustrationLayoutId;
    }

    public void setIllustrationLayoutId(int illustrationLayoutId) {
        this.illustrationLayoutId = illustrationLayoutId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotedContent() {
        return notedContent;
    }

    public void setNotedContent(String notedContent) {
        this.notedContent = notedContent;
    }
}
