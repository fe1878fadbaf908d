package com.norsatia.ui.channel.channel
