/*
 * Singleton function that, on each invocation, creates a new XPath evaluator from a fresh default
 * XPathFactory.
 */
package io.privonor.wave;

import javax.xml.xpath.XPathFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class XPathFactoryLazy extends Lambda implements Function0 {

    public static final XPathFactoryLazy INSTANCE = new XPathFactoryLazy();

    public XPathFactoryLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return XPathFactory.newInstance().newXPath();
    }

}
