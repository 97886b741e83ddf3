package com.zomato.dining.experiences

class ExperiencePageHeader
