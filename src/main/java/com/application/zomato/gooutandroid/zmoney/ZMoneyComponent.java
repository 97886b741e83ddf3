/*
 * Empty interface; Hilt_ZMoneyFragment casts its generated component to this type.
 */
package com.application.zomato.gooutandroid.zmoney;

public interface ZMoneyComponent {
}
