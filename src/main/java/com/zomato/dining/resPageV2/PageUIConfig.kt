package com.zomato.dining.resPageV2

class PageUIConfig
