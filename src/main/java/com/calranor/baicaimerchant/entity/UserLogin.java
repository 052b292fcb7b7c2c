/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.calranor.baicaimerchant.entity;

public class UserLogin {
}
