package com.zomato.ui.android.activities.personaldetails;

/**
 * Constants for personal details activities
 */

public class PersonalDetailConstants {
}
