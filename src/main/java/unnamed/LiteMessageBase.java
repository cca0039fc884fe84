/*
 * Abstract extendable LiteMessage that adds a protected SchemaInfo field for subclasses.
 */
package unnamed;

public abstract class LiteMessageBase extends LiteMessage implements ExtendableLiteMessage
{

    protected SchemaInfo schemaInfo;
}
