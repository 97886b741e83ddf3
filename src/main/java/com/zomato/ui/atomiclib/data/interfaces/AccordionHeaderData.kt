/*
 * Joins TitleDataProvider and HasSubtitle into one type, declaring no members of its own.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface AccordionHeaderData : TitleDataProvider, HasSubtitle
