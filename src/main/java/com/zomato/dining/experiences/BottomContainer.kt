package com.zomato.dining.experiences

class BottomContainer
