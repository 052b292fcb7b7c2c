/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;

public class DishedEntity implements Serializable {

}
