/*
 * Serializable holder for one message: content, title and time text, plus an int id, newRead, a
 * type and a user id, each with a getter and setter.
 */
package com.elrera.medicalcare_nw.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization. With no serialVersionUID
 * declared, the runtime derives one from the class, so adding, removing or retyping fields changes
 * it and older serialized forms stop loading.
 */
public class NewsBean implements Serializable {
    private String newContent = "";
    private int newId;
    private int newRead;
    private String newTime = "";
    private String newTitle = "";
    private int newType;
    private int newUid;

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public int getNewId() {
        return newId;
    }

    public void setNewId(int newId) {
        this.newId = newId;
    }

    public int getNewRead() {
        return newRead;
    }

    public void setNewRead(int newRead) {
        this.newRead = newRead;
    }

    public String getNewTime() {
        return newTime;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public int getNewUid() {
        return newUid;
    }

    public void setNewUid(int newUid) {
        this.newUid = newUid;
    }
}
