/*
 * Declares no fields or methods; HeightWeightFragment observes it as a save result.
 */
package com.jalsatra.register.model;

public class PersonalInfo {


}
