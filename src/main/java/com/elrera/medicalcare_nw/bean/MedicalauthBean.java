/*
 * Plain holder for text fields (skills, education, experience, health, mobile, name, age, address
 * and title certificate) and int fields (sex, work years, the head picture and several certificate
 * and ID-card pictures). Each field has a getter and setter that store values as given. toString
 * renders field values on one line.
 */
package com.elrera.medicalcare_nw.bean;

public class MedicalauthBean {

    private String adeptServe = "";
    private String education = "";
    private String expDesc = "";
    /**
     * headPic, healthCertificate, idcardPicContrary, idcardPicFront and nucleicCertificate are
     * ints that start at 0. titleCertificate is a String that starts empty, so the two kinds of
     * certificate field are set with different types.
     */
    private int headPic;
    private String health = "";
    private int healthCertificate;
    private int idcardPicContrary;
    private int idcardPicFront;
    private String medicalMobile = "";
    private String medicalName = "";
    /**
     * medicalSex and workYears are bare ints; this class checks neither their range nor their
     * meaning.
     */
    private int medicalSex;
    /**
     * medicalAge is text rather than a number and, like the other Strings, defaults to empty.
     */
    private String medicalAge = "";
    private int nucleicCertificate;
    private String residentialAddress = "";
    private String titleCertificate = "";
    private int workYears;

    /**
     * Setters store the given value as is, so passing null replaces the empty-string default with
     * null.
     */
    public String getMedicalAge() {
        return medicalAge;
    }

    public void setMedicalAge(String medicalAge) {
        this.medicalAge = medicalAge;
    }

    public String getAdeptServe() {
        return adeptServe;
    }

    public void setAdeptServe(String adeptServe) {
        this.adeptServe = adeptServe;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public void setExpDesc(String expDesc) {
        this.expDesc = expDesc;
    }

    public int getHeadPic() {
        return headPic;
    }

    public void setHeadPic(int headPic) {
        this.headPic = headPic;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public int getHealthCertificate() {
        return healthCertificate;
    }

    public void setHealthCertificate(int healthCertificate) {
        this.healthCertificate = healthCertificate;
    }

    public int getIdcardPicContrary() {
        return idcardPicContrary;
    }

    public void setIdcardPicContrary(int idcardPicContrary) {
        this.idcardPicContrary = idcardPicContrary;
    }

    public int getIdcardPicFront() {
        return idcardPicFront;
    }

    public void setIdcardPicFront(int idcardPicFront) {
        this.idcardPicFront = idcardPicFront;
    }

    public String getMedicalMobile() {
        return medicalMobile;
    }

    public void setMedicalMobile(String medicalMobile) {
        this.medicalMobile = medicalMobile;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public int getMedicalSex() {
        return medicalSex;
    }

    public void setMedicalSex(int medicalSex) {
        this.medicalSex = medicalSex;
    }

    public int getNucleicCertificate() {
        return nucleicCertificate;
    }

    public void setNucleicCertificate(int nucleicCertificate) {
        this.nucleicCertificate = nucleicCertificate;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public String getTitleCertificate() {
        return titleCertificate;
    }

    public void setTitleCertificate(String titleCertificate) {
        this.titleCertificate = titleCertificate;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }


    /**
     * Joins field values into one line of the form MedicalauthBean{adeptServe='...', headPic=0,
     * ...}. String values are wrapped in single quotes and ints are not, so medicalName "A" with
     * workYears 3 appears as medicalName='A' and workYears=3. A null String prints as 'null' in
     * quotes, which looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "MedicalauthBean{" +
                "adeptServe='" + adeptServe + '\'' +
                ", education='" + education + '\'' +
                ", expDesc='" + expDesc + '\'' +
                ", headPic=" + headPic +
                ", health='" + health + '\'' +
                ", healthCertificate=" + healthCertificate +
                ", idcardPicContrary=" + idcardPicContrary +
                ", idcardPicFront=" + idcardPicFront +
                ", medicalMobile='" + medicalMobile + '\'' +
                ", medicalName='" + medicalName + '\'' +
                ", medicalSex=" + medicalSex +
                ", nucleicCertificate=" + nucleicCertificate +
                ", residentialAddress='" + residentialAddress + '\'' +
                ", titleCertificate='" + titleCertificate + '\'' +
                ", workYears=" + workYears +
                '}';
    }
}
