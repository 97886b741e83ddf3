package com.zomato.android.zcommons.baseinterface

/** A view model of a commons kit screen: it learns the kit tag it runs under. */
interface CommonsKitViewModel : CommonsBaseViewModelContract
