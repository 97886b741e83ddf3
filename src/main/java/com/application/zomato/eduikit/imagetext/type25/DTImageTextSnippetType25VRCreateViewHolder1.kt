package com.application.zomato.eduikit.imagetext.type25
