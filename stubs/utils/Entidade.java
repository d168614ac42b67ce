// Stand-in for the entity type of the maker's separate utility library, which cannot be had here:
// an entity with an id and a name.
package utils;

public class Entidade {

    private final int id;
    private final String nome;

    public Entidade(int id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public int getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }
}
