package com.elrera.medicalcare_nw.bean;

/**
 * Payload of Api.getPersonnel (in field personnel). No caller reads it yet.
 */
public class PersonnelBean {
}
