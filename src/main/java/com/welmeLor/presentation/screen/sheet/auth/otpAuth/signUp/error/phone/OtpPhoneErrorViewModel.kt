package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone
