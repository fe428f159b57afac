package com.fendadex.microid.coreapi.dto.refferal;

public final class SendRefferalPojo {
}
