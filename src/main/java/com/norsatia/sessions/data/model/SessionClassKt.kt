package com.norsatia.sessions.data.model
