package com.norsatia.sessions.ui
