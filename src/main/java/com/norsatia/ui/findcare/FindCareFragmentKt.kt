package com.norsatia.ui.findcare
