package com.elrera.medicalcare_nw.bean;

/**
 * Request body of medical and medical/updatemedical, sent whole by Gson. Fields start null
 * so a field no setter touched is left out of the JSON and the server keeps its value.
 */
public class PersonalBean {
    private String medicalName;
    // 0 男, 1 女
    private Integer medicalSex;
    // file/one 返回的 id
    private Integer headPic;
    // 0 已婚, 1 未婚
    private Integer maritalStatus;
    private String medicalAge;
    private String medicalMobile;
    private String workYears;
    private String workAddress;

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public void setMedicalSex(int medicalSex) {
        this.medicalSex = medicalSex;
    }

    public void setHeadPic(int headPic) {
        this.headPic = headPic;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMedicalAge(String medicalAge) {
        this.medicalAge = medicalAge;
    }

    public void setMedicalMobile(String medicalMobile) {
        this.medicalMobile = medicalMobile;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }
}
