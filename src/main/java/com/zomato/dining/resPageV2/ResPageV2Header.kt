package com.zomato.dining.resPageV2

class ResPageV2Header
