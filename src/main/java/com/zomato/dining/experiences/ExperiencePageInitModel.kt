package com.zomato.dining.experiences

class ExperiencePageInitModel
