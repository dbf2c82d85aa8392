package ca.allelin.pcid.login
