package support;

import app.util.CommonUtils;

// The last value seen, CommonUtils.noValue before the first.
public final class ValueHolder {
    public Object value = CommonUtils.noValue;
}
