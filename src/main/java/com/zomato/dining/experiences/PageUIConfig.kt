package com.zomato.dining.experiences

class PageUIConfig
